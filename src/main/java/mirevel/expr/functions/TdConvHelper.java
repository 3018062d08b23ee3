/*
 * Converts hex text to a bit string, four bits per digit, rejecting any non-hex character.
 */
package mirevel.expr.functions;

/**
 * 转换相关的辅助函数
 * 
 * 
 */
public final class TdConvHelper {
    /**
     * 16进制字符串转2进制字符串,每个16进制位转为4个2进制位
     * 
     * @param hex
     *            16进制字符串(大小写均可)
     * @return java.lang.String
     * @throws NumberFormatException
     *             含有非16进制字符时
     */
    public static String hex2Binary(String hex) {
        StringBuilder sb = new StringBuilder(hex.length() * 4);
        for (int i = 0; i < hex.length(); i++) {
            int digit = Character.digit(hex.charAt(i), 16);
            if (digit < 0) {
                throw new NumberFormatException("非16进制字符: " + hex.charAt(i));
            }
            // OR-ing in 0x10 forces five binary digits so dropping the first keeps leading zeros:
            // digit 3 gives 10011, then 0011.
            sb.append(Integer.toBinaryString(0x10 | digit).substring(1));
        }
        return sb.toString();
    }
}
