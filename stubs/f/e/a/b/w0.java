// Stand-in for ExoPlayer 2.11's Timeline, under its short name (not served at that version).
package f.e.a.b;

public final class w0 {}
