package mirevel.expr.functions;

/**
 * 数学函数
 * 
 * 
 */
public final class TdExpMath {
    /**
     * 求和
     * 
     * @param values
     *            加数
     * @return long 所有参数之和
     */
    public static long ADD(long... values) {
        long sum = 0;
        for (long v : values) {
            sum += v;
        }
        return sum;
    }
}
