// Stand-in for ExoPlayer 2.11's DefaultLoadControl, under its short name (not served at that version).
package f.e.a.b;

public final class x {}
