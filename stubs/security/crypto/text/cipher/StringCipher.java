// Stand-in for StringCipher, which no registry here serves. No decoder is written for the
// strings that the app hides: decrypt hands its input back undecoded, so FishSplash's package
// check does not pass and stays in force.
package security.crypto.text.cipher;

public class StringCipher {
    public void setKey(String key) {
    }

    public String decrypt(String text) {
        return text;
    }
}
