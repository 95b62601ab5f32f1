/*
 * Tests ScmStringParse splitting on multi-character delimiters. The parts covered are trimming,
 * returning delimiters as tokens, an empty last token, null input, behaviour once the tokens run
 * out, and debug logging to a file. Each check drains the parser through the tokens helper, so
 * counts are read before draining.
 */
package any.utils;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ScmStringParseTest
{
    /**
     * Reads every remaining token, which leaves the parser exhausted.
     */
    private static List<String> tokens(ScmStringParse parse)
    {
        List<String> list = new ArrayList<String>();
        while (parse.hasMoreTokens()) list.add(parse.nextToken());
        return list;
    }

    @Test
    public void splitsOnMulticharacterDelimiterInOrderTrimmed()
    {
        // Spaces around each token are trimmed away, so " a :: b::c " yields exactly a, b and c.
        ScmStringParse parse = new ScmStringParse(" a :: b::c ", "::");
        assertEquals(3, parse.countTokens());
        assertEquals(Arrays.asList("a", "b", "c"), tokens(parse));
    }

    @Test
    public void returnedDelimitersStandBetweenTheirTokens()
    {
        // With true, each "::" is returned as its own token between its neighbours, trimmed like
        // the others.
        assertEquals(Arrays.asList("a", "::", "b", "::", "c"), tokens(new ScmStringParse("a :: b::c", "::", true)));
        // The fourth argument 0 is a debug level that leaves logging off.
        assertEquals(Arrays.asList("x", ";", "y"), tokens(new ScmStringParse("x;y", ";", true, 0)));
    }

    @Test
    public void blankLastTokenNullLineAndEnd()
    {
        // A trailing delimiter gives a final empty token rather than dropping it.
        assertEquals(Arrays.asList("a", ""), tokens(new ScmStringParse("a;", ";")));
        ScmStringParse none = new ScmStringParse(null, ";");
        assertEquals(0, none.countTokens());
        assertFalse(none.hasMoreTokens());
        // Null input gives no tokens, and nextToken returns null instead of throwing.
        assertNull(none.nextToken());
        ScmStringParse one = new ScmStringParse("x", ";");
        assertEquals("x", one.nextToken());
        assertNull(one.nextToken());
        // countTokens counts only the tokens left, so it is 0 after the single token is read.
        assertEquals(0, one.countTokens());
    }

    @Test
    public void debugLevelAppendsParseToLog() throws Exception
    {
        File log = new File("dbg_scm_str_parse.log");
        // Deleting first makes sure the file holds only what the two parsers below write.
        log.delete();
        try
        {
            ScmStringParse parse = new ScmStringParse("a;b", ";", 1);
            new ScmStringParse("c;d", ";", true, 1);
            String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
            String nl = System.lineSeparator();
            // At debug level 1, the log holds the line, the delimiter, and one "Found:" entry per
            // token, each on its own platform line.
            assertTrue(text.contains("Line: a;b" + nl + "Multicharacter Delimiter: ;" + nl + "Found: a" + nl + "Found: b"));
            // The second parser appends to the same file instead of overwriting it.
            assertTrue(text.contains("Line: c;d"));
            assertTrue(parse.isDebugEnabled());
            parse.disableDebug();
            assertFalse(parse.isDebugEnabled());
            assertFalse(new ScmStringParse("a;b", ";", 0).isDebugEnabled());
        }
        finally
        {
            // The file is removed even when an assertion fails.
            log.delete();
        }
    }
}
