package mirevel.expr.functions;

import com.google.common.io.CharStreams;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;

import mirevel.RunnableFilter;
import mirevel.context.Context;
import mirevel.engine.context.Log;
import mirevel.engine.context.Xml;
import mirevel.util.ResourceLocator;

/**
 * 文件相关的函数
 * 
 * 
 */
public final class TdExpFile {
    /**
     * 获得文件对象
     * @param path 
     * 			文件路径
     * @return java.io.File
     */
    public static File FILE(String path) {
        return Context.getInstance(ResourceLocator.class).getFile(path);
    }

    /**
     * 读取文本文件中的内容
     * 
     * @param path
     *            文件路径
     * @return java.lang.String
     */
    public static String READFILE(String path) {
        try {
            // The platform default charset is used, so the same file may decode differently on
            // other machines.
            return Files.toString(FILE(path), Charset.defaultCharset());
        } catch (IOException e) {
            throw new TdExprException("READFILE", e);
        }
    }

    /**
     * 读取xml文件,返回xml文档的根节点
     * 
     * @param path
     *            文件路径
     * @return Element
     */
    public static Element READXMLFILE(String path) {
        return Context.getInstance(ResourceLocator.class).getXML(path);
    }

    /**
     * 向文件写入字符
     * 
     * @param fname
     *            文件名
     * @return java.io.Writer
     */
    public static Writer WRITEFILE(String fname) {
        try {
            return Files.newWriter(FILE(fname), Charset.defaultCharset());
        } catch (FileNotFoundException e) {
            throw new TdExprException("WRITEFILE", e);
        }
    }

    /**
     * 向文件写入xml,写入后文件将自动被关闭
     * 
     * @param fname
     *            文件名
     * @return mirevel.RunnableFilter
     */
    public static RunnableFilter WRITEXMLFILE(final String fname) {
        return new RunnableFilter() {

            @Override
            public void run(Runnable r) {
                // The writer is opened when the filter runs, so the file is untouched until then.
                final Writer w = WRITEFILE(fname);
                // Xml.begin is paired with Xml.end in the finally block, so the pairing holds even
                // when r throws.
                Xml.begin();
                try {
                    r.run();
                    // An empty Xml stack is logged, not thrown, and the file is left empty.
                    if (Xml.isEmpty()) {
                        Log.error("WRITEXMLFILE没有找到根节点！%s", fname);
                    } else {
                        w.append(Xml.peek().asXML());
                        w.flush();
                    }
                } catch (IOException e) {
                    throw new TdExprException("WRITEXMLFILE", e);
                } finally {
                    Xml.end();
                    Log.closeQuietly(w);
                }
            }

            public String toString() {
                return new StringBuilder("WRITEXMLFILE").append(fname)
                        .toString();
            }

        };

    }

    /**
     * 获取一个文件中的所有行
     * 
     * @param path
     * @return java.util.List<String>
     */
    public static List<String> LINES(String path) {
        try {
            return Files.readLines(FILE(path), Charset.defaultCharset());
        } catch (IOException e) {
            throw new TdExprException(e);
        }
    }

    /**
     * 获取当前上下文的所有行
     * 
     * @return java.util.List<String>
     */
    public static List<String> LINES() {
        Reader in = Context.peekInstance(Reader.class);
        try {
            // This reads the context reader to its end, so a second call on the same reader
            // returns an empty list.
            return CharStreams.readLines(in);
        } catch (IOException e) {
            throw new TdExprException("LINES()", e);
        }
    }

    /**
     * 获得文件的绝对路径.
     * 
     * @param file
     *            文件对象
     * @return java.lang.String 文件的绝对路径.
     */
    public static String GETABSOLUTEPATH(File file) {
        return file.getAbsolutePath();
    }

    /**
     * 获取一个文件中所有的行（能够通过编码读取）
     * 
     * @param path
     * @param encoding
     *            编码字符串
     * @return java.util.List<String>
     */
    public static List<String> LINESWITHENCODING(String path, String encoding) {
        try {
            return Files.readLines(FILE(path), Charset.forName(encoding));
        } catch (IOException e) {
            throw new TdExprException(e);
        }

    }

    /**
     * 向一个文件中写入字符串
     * @param str 要写入的字符串 
     * @param mode	操作文件的形式.a的时候追加到文件末尾，其他情况会覆盖文件中的原有内容。
     * @param fileName 文件名
     * @param charset 字符集名称，为空时使用默认字符集
     * @return int
     * @throws IOException
     */
    public static int WRITEFILE2(String str, String mode, File fileName,
            String charset) throws IOException {
        boolean append = false;
        // Only "a", in any case, appends. A null or any other mode overwrites the file.
        if ("a".equalsIgnoreCase(mode)) {
            append = true;
        }
        Charset cs;
        // A null or empty charset picks the platform default. An unknown name throws an unchecked
        // exception from Charset.forName.
        if (StringUtils.isEmpty(charset)) {
            cs = Charset.defaultCharset();
        } else {
            cs = Charset.forName(charset);
        }
        CharStreams.write(str, Files.newWriterSupplier(fileName, cs,
                append));
        // This always returns 0, so failures surface only as IOException.
        return 0;
	}
	
	/**
	 * 向文件（字符串文件名）写入字符串 
	 * @param str 要写入的字符串
	 * @param mode 文件写入模式
	 * @param fileName 文件的字符串
	 * @param charset string字符串
	 * @return	int
	 * @throws IOException
	 */
	public static int WRITEFILE1(String str, String mode, String fileName, String charset) throws IOException{
		return WRITEFILE2(str, mode, FILE(fileName), charset);
	}
	
	/**
	 * 写入字符文件，默认编码是操作系统的当前编码格式
	 * @param str 字符串
	 * @param mode 模式
	 * @param fileName 文件名
	 * @return	int
	 * @throws IOException 
	 */
	public static int WRITEFILE3(String str, String mode, String fileName) throws IOException{
		// Passing the default charset name behaves like passing an empty charset to WRITEFILE2.
		return WRITEFILE2(str, mode, FILE(fileName), Charset.defaultCharset().name());
	}
}
