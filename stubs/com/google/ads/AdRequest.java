// Stand-in for the ad SDK's ad request, under the name that the app calls. It requests no ad.
package com.google.ads;

public final class AdRequest {
}
