package b.c.d.b;

/** Stand-in for the sign-in's result. */
public class c_2 {
}
