// Plain stand-in for the ad SDK's native security module (ms.bd.c, not rebuilt): the settings that
// the committed l1 keeps; c is the session key.
package ms.bd.c;

public class e0 {
    public String c;
}
