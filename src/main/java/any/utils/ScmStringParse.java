/*
 * Splits a string around a delimiter that is matched as plain text and may be several characters
 * long, trims each piece, and then hands the pieces out one at a time like a tokenizer. Every
 * constructor parses at once, so all tokens sit in a list before the first call. nextToken walks
 * an index through that list, while a counter of remaining tokens and a flag drive hasMoreTokens.
 * Optional debug output appends to a log file.
 */
package any.utils;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

public class ScmStringParse
{
    private ArrayList tokenList = null;

    private boolean debugEnabled = false;
    private boolean returnDelim = false;
    private String  debugFileName = null;
    /**
     * Counts tokens not yet returned: addToken raises it during parsing and nextToken lowers it,
     * so countTokens reports what is left rather than the total.
     */
    private int tokenCount = 0;
    private int currentToken = 0;

    private boolean moreTokens = false;

    private static final int INITIAL_CAPACITY = 25;
    private static final String DEFAULT_DEBUG_FILE_NAME = "dbg_scm_str_parse.log";

    public ScmStringParse(String str, String delimeter)
    {
        tokenList = new ArrayList(INITIAL_CAPACITY);
        ParseString(str, delimeter);
    }

    public ScmStringParse(String str, String delimeter, boolean returnDelim)
    {
        super();
        this.returnDelim = returnDelim;
        tokenList = new ArrayList(INITIAL_CAPACITY);
        ParseString(str, delimeter);
    }

    public ScmStringParse(String str, String delimeter, int debugLevel)
    {
        super();
        // Debug is switched on before parsing so that the parse itself gets logged, to the default
        // file because null is passed.
        if (debugLevel > 0) enableDebug(null);
        tokenList = new ArrayList(INITIAL_CAPACITY);
        ParseString(str, delimeter);
    }

    public ScmStringParse(String str, String delimeter, boolean returnDelim, int debugLevel)
    {
        super();
        this.returnDelim = returnDelim;
        if (debugLevel > 0) enableDebug(null);
        tokenList = new ArrayList(INITIAL_CAPACITY);
        ParseString(str, delimeter);
    }

    public int countTokens()
    {
        return tokenCount;
    }

    public String nextToken()
    {
        // Once the list is used up this stays null, so callers get null instead of an exception.
        String token = null;
        if (moreTokens)
        {
            token = (String)tokenList.get(currentToken++); // returning next token, tokens are stored in order retrieved
            tokenCount--;
        }

        if (tokenCount == 0) moreTokens = false;
        return token;
    }

    public boolean hasMoreTokens()
    {
        return moreTokens;
    }

    private void addToken(String token)
    {
        log("Found: " + token);
        tokenList.add(token);
        tokenCount++;
        if (!moreTokens) moreTokens = true;
    }

    // allows control over debug
    public boolean isDebugEnabled()
    {
        return debugEnabled;
    }

    public void enableDebug(String filename)
    {
        debugEnabled = true;
        debugFileName = (filename != null) ? filename : DEFAULT_DEBUG_FILE_NAME;
    }

    public void disableDebug()
    {
        debugEnabled = false;
    }

    private void log(String log)
    {
        if (isDebugEnabled())
        {
            try
            {
                // The file is opened in append mode and closed again for every message, so each
                // run adds to earlier output; any failure is printed and otherwise ignored.
                FileOutputStream fos = new FileOutputStream(debugFileName, true);
                PrintWriter p = new PrintWriter(fos);
                p.println(log);
                p.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void ParseString(String str, String delimiter)
    {
        log("\n\n>>>>>  Debug String Parse <<<<<<<");
        log("Line: " + str);
        log("Multicharacter Delimiter: " + delimiter);

        String line = str;
        int location = 0;
        // A null input yields no tokens at all, whereas an empty string still yields one empty
        // token from the final addToken.
        if (line == null) return;

        // indexOf matches the delimiter literally, not as a pattern. Example: "a, b,,c" with ","
        // gives "a", "b", "", "c", because adjacent delimiters leave an empty token between them.
        while ((location = line.indexOf(delimiter)) > -1) // -1 is no more
        {
            addToken(line.substring(0, location).trim());
            // With returnDelim each delimiter is stored as its own token between its neighbours,
            // so "a,b" becomes "a", ",", "b"; trim turns an all-blank delimiter into an empty
            // token.
            if (returnDelim) addToken(line.substring(location, location + delimiter.length()).trim());
            line = line.substring(location + delimiter.length()); // update string with subset starting after delimiter
        }
        addToken(line.trim()); // don't forget string that was after last delimiter (sometimes blank)
    }

}
