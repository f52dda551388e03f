package backend;

/** One answer: the app's BaseEntity envelope {code, message, title, data}; title repeats message. */
public final class Reply {
    public final String code;
    public final String message;
    public final Object data;

    private Reply(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply("200", "操作成功", data);
    }

    public static Reply ok(String message, Object data) {
        return new Reply("200", message, data);
    }

    public static Reply fail(String code, String message) {
        return new Reply(code, message, null);
    }

    public static Reply fail(String code, String message, Object data) {
        return new Reply(code, message, data);
    }
}
