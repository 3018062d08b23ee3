/*
 * Command-line check of the TdExpFile functions: writes the given lines to a file, prints its
 * path, lines and content, then writes the same lines as an XML document and prints it read back.
 */
package mirevel.expr.test;

import java.io.IOException;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

import mirevel.engine.context.Xml;
import mirevel.expr.functions.TdExpFile;

public class ExprFileTest {

	/**
	 * args is final because the anonymous Runnable below captures it.
	 */
	public static void main(final String[] args) throws IOException {
		if (args.length < 2) {
			System.out.println("用法: ExprFileTest 文件名 第一行 [其余各行...]");
			return;
		}
		String name = args[0];
		//第一行覆盖写入,其余各行追加
		TdExpFile.WRITEFILE1(args[1] + "\n", "w", name, "UTF-8");
		for (int i = 2; i < args.length; i++) {
			TdExpFile.WRITEFILE3(args[i] + "\n", "a", name);
		}
		System.out.println(TdExpFile.GETABSOLUTEPATH(TdExpFile.FILE(name)));
		System.out.println(TdExpFile.LINES(name));
		System.out.println(TdExpFile.READFILE(name));
		//每一行作为根节点的一个子节点写入xml文件
		TdExpFile.WRITEXMLFILE(name + ".xml").run(new Runnable() {
			@Override
			public void run() {
				Element root = DocumentHelper.createElement("lines");
				// Starts at 1 since args[0] is the file name.
				for (int i = 1; i < args.length; i++) {
					root.addElement("line").setText(args[i]);
				}
				Xml.push(root);
			}
		});
		System.out.println(TdExpFile.READXMLFILE(name + ".xml").asXML());
	}

}
