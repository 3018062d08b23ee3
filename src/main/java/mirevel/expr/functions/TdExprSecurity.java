/*
 * Computes an MD5 digest of a byte array, turning the checked missing-algorithm exception into an
 * unchecked TdExprException.
 */
package mirevel.expr.functions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 安全性相关的函数
 * 
 * 
 */
public final class TdExprSecurity {
    /**
     * 获取MD5摘要
     * 
     * @param bytes
     *            字节数组
     * @return byte[] 16字节的MD5摘要
     */
    public static byte[] MD5(byte[] bytes) {
        try {
            // A fresh MessageDigest per call keeps calls from sharing state.
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new TdExprException("MD5", e);
        }
    }
}
