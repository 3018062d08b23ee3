/*
 * JUnit tests of TdExpFile: each test points tds.home at a fresh temporary folder, so relative
 * names resolve there, and covers text writes and reads with overwrite and append modes and
 * encodings, XML writes through a RunnableFilter, and reading lines from a Reader pushed into
 * Context.
 */
package mirevel.expr.functions;

import static org.junit.Assert.*;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;

import org.dom4j.DocumentHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import mirevel.RunnableFilter;
import mirevel.context.Context;
import mirevel.engine.context.Xml;

public class TdExpFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setHome() {
        System.setProperty("tds.home", tmp.getRoot().getPath());
    }

    @After
    public void clearHome() {
        // Cleared so later tests fall back to the working directory.
        System.clearProperty("tds.home");
    }

    @Test
    public void writeOverwriteAppendAndReadBack() throws Exception {
        assertEquals(new File(tmp.getRoot(), "f.txt"), TdExpFile.FILE("f.txt"));
        // A null encoding is accepted; this content is then replaced by the next overwrite.
        TdExpFile.WRITEFILE1("old\n", "w", "f.txt", null);
        TdExpFile.WRITEFILE1("a\n", "w", "f.txt", "UTF-8");
        // Upper-case A is expected to append like a.
        TdExpFile.WRITEFILE3("b\n", "A", "f.txt");
        assertEquals("a\nb\n", TdExpFile.READFILE("f.txt"));
        assertEquals(Arrays.asList("a", "b"), TdExpFile.LINES("f.txt"));

        TdExpFile.WRITEFILE2("中文", "w", TdExpFile.FILE("gbk.txt"), "GBK");
        assertEquals(Arrays.asList("中文"), TdExpFile.LINESWITHENCODING("gbk.txt", "GBK"));
    }

    @Test(expected = TdExprException.class)
    public void readMissingFileThrows() {
        TdExpFile.READFILE("missing.txt");
    }

    @Test
    public void writeXmlFileThenRead() {
        RunnableFilter f = TdExpFile.WRITEXMLFILE("a.xml");
        f.run(() -> Xml.push(DocumentHelper.createElement("root")));
        assertEquals("root", TdExpFile.READXMLFILE("a.xml").getName());
        // Creating a filter without running it is expected to leave the file unchanged.
        TdExpFile.WRITEXMLFILE("a.xml");
        assertEquals("root", TdExpFile.READXMLFILE("a.xml").getName());
        f.run(() -> Xml.push(DocumentHelper.createElement("again")));
        assertEquals("again", TdExpFile.READXMLFILE("a.xml").getName());

        TdExpFile.WRITEXMLFILE("empty.xml").run(() -> { });
        // A runnable that pushes nothing is expected to leave an empty file.
        assertEquals(0, TdExpFile.FILE("empty.xml").length());
    }

    @Test
    public void linesOfContextReader() {
        Context.pushInstance(Reader.class, new StringReader("x\ny"));
        try {
            assertEquals(Arrays.asList("x", "y"), TdExpFile.LINES());
        } finally {
            // Popped in finally so the Reader never leaks into other tests.
            Context.popInstance(Reader.class);
        }
    }
}
