// Stand-in for the platform's logger: only the member this module calls.
package kd.bos.logging;

public interface Log {
    void error(String format, Object... args);
}
