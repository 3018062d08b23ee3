/*
 * Unchecked exception that expression functions throw to wrap a checked cause, with or without a
 * message.
 */
package mirevel.expr.functions;

/**
 * 表达式函数执行时的异常
 * 
 * 
 */
public class TdExprException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public TdExprException(String message, Throwable cause) {
        super(message, cause);
    }

    public TdExprException(Throwable cause) {
        super(cause);
    }
}
