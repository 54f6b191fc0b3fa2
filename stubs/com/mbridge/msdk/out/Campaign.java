/* Stand-in for the Mintegral SDK: an ad campaign, with the URL that a click opens. */
package com.mbridge.msdk.out;

public class Campaign {
    private final String clickURL;

    public Campaign(String clickURL) {
        this.clickURL = clickURL;
    }

    public String getClickURL() {
        return clickURL;
    }
}
