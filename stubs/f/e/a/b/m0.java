// Stand-in for ExoPlayer 2.11's PlaybackParameters, under its short name (not served at that version).
package f.e.a.b;

public final class m0 {}
