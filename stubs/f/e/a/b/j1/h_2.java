// Stand-in for ExoPlayer 2.11's TrackSelectionArray, under its short name (not served at that version).
package f.e.a.b.j1;

public final class h_2 {}
