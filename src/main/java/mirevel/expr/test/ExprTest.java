/*
 * Prints the results of expression helper functions to standard output as manual checks. main runs
 * only the hex-to-binary check, and the other methods are called by hand when needed.
 * getElementFromString turns an XML string into its root element.
 */
package mirevel.expr.test;

import java.io.StringReader;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.math.NumberUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import mirevel.expr.functions.TdConvHelper;
import mirevel.expr.functions.TdExpBasicFunctions;
import mirevel.expr.functions.TdExpMath;
import mirevel.expr.functions.TdExprSecurity;

public class ExprTest {

	public static void main(String[] args) {
		tdConvHelper();

	}
	
	
	//基本函数测试
	public static void tdExpBasicFunctions(){
		System.out.println(TdExpBasicFunctions.GETTDSHOME());
	}
	
	//16进制字符串转2进制
	public static void tdConvHelper(){
		System.out.println(TdConvHelper.hex2Binary("35"));
	}
	
	//获取安全性模块的函数
	public static void tdExprSecurity(){
		//输入的字符串
		String str = "qwe123";
		//通过字节数组获取MD5摘要的字节数组
		byte[] digestBytes = TdExprSecurity.MD5(str.getBytes());
		//用Base64编码转换MD5摘要的字节
		byte[] encodedBytes = Base64.encodeBase64(digestBytes);
		//通过编码后的字节，生成字符串
		String encodedStr = new String(encodedBytes);
		//输出字符串
		System.out.println(encodedStr);
	}
	
	public static void tdExpMath(){
		System.out.println(TdExpMath.ADD(1L, 1L, 1L, 1L, 1L));
		// Prints 0 rather than 12, because "12.12" does not parse as a long and toLong then falls
		// back to its default of zero.
		System.out.println(NumberUtils.toLong("12.12"));
	}
	
	public static Element getElementFromString(String s){
		SAXReader builder = new SAXReader();
		Document doc = null;
		try {
			doc = builder.read(new StringReader(s));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		// Stays null when the text is not well-formed XML, since the DocumentException is only
		// printed, so callers must check the result for null.
		Element element = null;
		if(doc != null){
			element = doc.getRootElement();
		}
		return element;
	}

}
