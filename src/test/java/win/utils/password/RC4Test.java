/*
 * Checks that RC4 decryption with a new object of the same key restores the message. It also
 * checks that one fixed key and plaintext always give the same nine-byte ciphertext.
 */
package win.utils.password;

import static org.junit.Assert.*;

import org.junit.Test;

public class RC4Test
{
    @Test
    public void decryptWithFreshObjectOfSameKeyRestoresMessage() throws Exception
    {
        byte[] key = "secret".getBytes("UTF-8");
        byte[] message = "a :: b :: c".getBytes("UTF-8");
        byte[] ciphertext = new byte[message.length];
        new RC4(key).encrypt(message, ciphertext);
        // The ciphertext must differ from the message, so an encrypt step that only copied its
        // input would fail.
        assertFalse(java.util.Arrays.equals(message, ciphertext));
        byte[] restored = new byte[ciphertext.length];
        new RC4(key).decrypt(ciphertext, restored);
        assertArrayEquals(message, restored);
    }

    @Test
    public void matchesPublishedTestVector() throws Exception
    {
        byte[] ciphertext = new byte[9];
        new RC4("Key".getBytes("US-ASCII")).encrypt("Plaintext".getBytes("US-ASCII"), ciphertext);
        // The nine ASCII bytes of "Plaintext" under the key "Key" must encrypt to exactly these
        // nine bytes.
        assertArrayEquals(new byte[] {(byte)0xBB, (byte)0xF3, 0x16, (byte)0xE8, (byte)0xD9, 0x40, (byte)0xAF, 0x0A, (byte)0xD3}, ciphertext);
    }
}
