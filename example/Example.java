/*
 * Splits the first argument on the second argument's delimiter and prints each token. It then
 * encrypts the same first argument under the third argument as key, prints the result as hex, and
 * decrypts it with a new RC4 object to show the text comes back. Finally it prints two messages
 * from the UserV1Messages bundle for the default locale.
 */
import any.utils.ScmStringParse;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import win.any.UserV1Messages;
import win.utils.password.RC4;

// Usage: java -cp target/classes example/Example.java <line> <delimiter> <key>
public class Example
{
    public static void main(String[] args) throws Exception
    {
        ScmStringParse parse = new ScmStringParse(args[0], args[1]);
        while (parse.hasMoreTokens()) System.out.println("Token: " + parse.nextToken());

        // All three arguments must be given, or indexing args fails here or above.
        byte[] key = args[2].getBytes("UTF-8");
        byte[] message = args[0].getBytes("UTF-8");
        // RC4 maps each input byte to one output byte, so the output array has the same length as
        // the message.
        byte[] ciphertext = new byte[message.length];
        new RC4(key).encrypt(message, ciphertext);
        StringBuilder hex = new StringBuilder();
        // For a Byte, %02x prints the unsigned value, so (byte)-69 becomes "bb" and the string
        // never shows a minus sign.
        for (byte b : ciphertext) hex.append(String.format("%02x", b));
        System.out.println("RC4: " + hex);
        byte[] restored = new byte[ciphertext.length];
        // A new object with the same key restarts the keystream that decryption must match.
        new RC4(key).decrypt(ciphertext, restored);
        System.out.println("Decrypted: " + new String(restored, "UTF-8"));

        ResourceBundle bundle = ResourceBundle.getBundle(UserV1Messages.CLASS_NAME, Locale.getDefault());
        System.out.println(bundle.getString(UserV1Messages.description));
        // HCVWA0181W has one placeholder, which is filled with the current user name.
        System.out.println(MessageFormat.format(bundle.getString(UserV1Messages.HCVWA0181W), System.getProperty("user.name")));
    }
}
