package backend;

/** One server operation, chosen by the request's cmd field. */
public interface Command {
    Reply run(Call call) throws Exception;
}
