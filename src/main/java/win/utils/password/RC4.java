/*
 * Implements the RC4 stream cipher: the constructor shuffles a 256-byte permutation using the key,
 * and each data byte is XORed with the next keystream byte chosen through nextState. encrypt and
 * decrypt perform the same operation and share x, y and state, so successive calls continue one
 * keystream.
 */
package win.utils.password;

public class RC4
{
    // state
    private byte state[] = new byte[256];
    private int x;
    private int y;

    public RC4(byte[] key)
    {
        setKey(key);
    }

    private void setKey(byte [] key)
    {
        // Setup key.
        for (int i = 0; i < 256; i++) state[i] = (byte)i;
        x = 0;
        y = 0;
        int j = 0;
        int keyindex = 0;
        for (int i = 0; i < 256; i++)
        {
            // Java bytes are signed, so key and state values may be negative; masking with 0xff
            // still gives the sum modulo 256, e.g. -1 + 2 + 0 becomes 1. An empty key makes
            // key[keyindex] throw.
            j = (j + key[keyindex] + state[i]) & 0xff;
            //swap bytes
            byte temp = state[i];
            state[i] = state[j];
            state[j] = temp;
            keyindex = (keyindex + 1) % key.length;
        }
    }

    // calculates next state
    private int nextState()
    {
        x = (x + 1) & 0xff;
        y = (y + state[x]) & 0xff;
        // swap bytes
        byte temp = state[x];
        state[x] = state[y];
        state[y] = temp;
        // now calculates the state value out of state array
        return (state[x] + state[y]) & 0xff;
    }

    /**
     * The output array must be at least as long as the input. Decrypting needs a fresh instance
     * with the same key so that the keystream starts at the same point.
     */
    public void encrypt(byte[] message, byte[] ciphertext)
    {

        for (int i = 0; i < message.length; i++)
        {
            ciphertext[i] = (byte)(message[i] ^ state[nextState()]);
        }
    }

    public void decrypt(byte[] ciphertext, byte[] message)
    {
        for (int i = 0; i < ciphertext.length; i++)
        {
            message[i] = (byte)(ciphertext[i] ^ state[nextState()]);
        }
    }

}
