package b.c.d.b;

/** Stand-in for the sign-in listener. */
public interface h {
    void a(c_2 result);

    void onFailed(int code, String message);
}
