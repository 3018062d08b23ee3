/*
 * Returns the tds.home system property, falling back to the JVM's working directory when unset.
 */
package mirevel.expr.functions;

/**
 * 基本函数
 * 
 * 
 */
public final class TdExpBasicFunctions {
    /**
     * 获得TDS的主目录:系统属性tds.home,未设置时为当前工作目录
     * 
     * @return java.lang.String
     */
    public static String GETTDSHOME() {
        return System.getProperty("tds.home", System.getProperty("user.dir"));
    }
}
