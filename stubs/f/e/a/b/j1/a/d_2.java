// Stand-in for ExoPlayer 2.11's AdaptiveTrackSelection.Factory, under its short name (not served at that version).
package f.e.a.b.j1.a;

public final class d_2 {}
