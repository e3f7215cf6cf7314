// Stand-in for ExoPlayer 2.11's TrackGroupArray, under its short name (not served at that version).
package f.e.a.b.h1;

public final class r0 {}
