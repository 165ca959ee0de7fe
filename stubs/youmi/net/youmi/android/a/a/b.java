// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.a.a;

import org.json.JSONObject;

/** Reads the extra configuration of an ad reply. */
public interface b {
	c a(JSONObject json, c old);
}
