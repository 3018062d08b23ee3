package mirevel.engine.context;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 日志
 * 
 * 
 */
public final class Log {
    private static final Logger LOGGER = Logger.getLogger("mirevel");

    /**
     * 记录错误
     * 
     * @param format
     *            格式字符串
     * @param args
     *            参数
     */
    public static void error(String format, Object... args) {
        LOGGER.severe(String.format(format, args));
    }

    /**
     * 记录错误及其异常
     * 
     * @param t
     *            异常
     * @param format
     *            格式字符串
     * @param args
     *            参数
     */
    public static void error(Throwable t, String format, Object... args) {
        LOGGER.log(Level.SEVERE, String.format(format, args), t);
    }

    /**
     * 关闭,忽略null,关闭时的IOException只记录不抛出
     * 
     * @param c
     *            要关闭的对象
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            error(e, "关闭失败! %s", c);
        }
    }
}
