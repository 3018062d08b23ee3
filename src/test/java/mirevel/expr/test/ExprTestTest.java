/*
 * Tests that the ExprTest checks print expected values by capturing standard output, plus XML
 * string parsing and hex2Binary input rules.
 */
package mirevel.expr.test;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import mirevel.expr.functions.TdConvHelper;

public class ExprTestTest {

	private static String out(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Auto-flush makes every println reach the buffer before it is read.
		System.setOut(new PrintStream(bytes, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		// Carriage returns are dropped so expected strings hold on platforms whose line separator
		// is CRLF.
		return bytes.toString().replace("\r", "");
	}

	@Test
	public void checksPrintTheirValues() {
		assertEquals("00110101\n", out(() -> ExprTest.main(new String[0])));
		assertEquals("IAgg4yJ4Fe0XVqa1Mefg0g==\n", out(ExprTest::tdExprSecurity));
		assertEquals("5\n0\n", out(ExprTest::tdExpMath));
		// Fixes the printed home; cleared in finally for other tests.
		System.setProperty("tds.home", "/tds/home");
		try {
			assertEquals("/tds/home\n", out(ExprTest::tdExpBasicFunctions));
		} finally {
			System.clearProperty("tds.home");
		}
	}

	@Test
	public void getElementFromString() {
		assertEquals("a", ExprTest.getElementFromString("<a><b/></a>").getName());
		// Malformed XML is expected to yield null, not an exception.
		assertNull(ExprTest.getElementFromString("<a>"));
	}

	@Test
	public void hex2BinaryTakesEitherCaseAndRefusesOtherCharacters() {
		assertEquals("10101111", TdConvHelper.hex2Binary("aF"));
		try {
			TdConvHelper.hex2Binary("3g");
			fail();
		} catch (NumberFormatException expected) {
		}
	}
}
