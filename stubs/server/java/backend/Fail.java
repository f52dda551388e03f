package backend;

/** 业务校验失败：BackendServer 以 code/message（及 data）回给 app。 */
final class Fail extends RuntimeException {
    final String code;
    final transient Object data;

    Fail(String message) {
        this("500", message, null);
    }

    Fail(String code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
