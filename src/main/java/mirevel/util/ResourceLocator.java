/*
 * Resolves paths against the TDS home: absolute paths are kept, relative ones go under GETTDSHOME,
 * and getXML parses the resolved file with dom4j to return its root element.
 */
package mirevel.util;

import java.io.File;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import mirevel.expr.functions.TdExpBasicFunctions;

/**
 * 资源定位:相对路径在TDS主目录下查找
 * 
 * 
 */
public class ResourceLocator {
    /**
     * 获得文件对象,绝对路径原样返回,相对路径位于TDS主目录下
     * 
     * @param path
     *            文件路径
     * @return java.io.File
     */
    public File getFile(String path) {
        File f = new File(path);
        return f.isAbsolute() ? f : new File(TdExpBasicFunctions.GETTDSHOME(), path);
    }

    /**
     * 读取xml文件,返回xml文档的根节点
     * 
     * @param path
     *            文件路径
     * @return Element
     */
    public Element getXML(String path) {
        try {
            return new SAXReader().read(getFile(path)).getRootElement();
        } catch (DocumentException e) {
            // Parse failures are rethrown unchecked with the path as given, not the resolved one.
            throw new IllegalStateException("读取xml文件失败! " + path, e);
        }
    }
}
