package b.h.b;

/**
 * Stand-in for an outside class under the shortened name b.h.b.a_2. Its one use is the type of
 * an unused field (MainAutoActivity.dialogHelper), so no member is called and none is given.
 */
public class a_2 {
}
