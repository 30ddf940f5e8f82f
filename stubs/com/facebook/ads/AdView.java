// Stand-in for the banner view of the Facebook Audience Network ad service, which is not
// rebuilt here: only the type is used.
package com.facebook.ads;

public class AdView {
}
