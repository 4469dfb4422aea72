package app.bot;

import content.AdResponse;
import network.AdRequest;
import network.AdResult;

/**
 * Receives ad request events: request start, load results, errors with retry count, and
 * exceptions.
 */
public interface AdEventListener {

    void onAdLoaded(AdRequest adRequest, AdResponse adResponse);


    void onRequest(AdRequest adRequest, String pn);


    void onError(AdRequest adRequest, int retryCount,  String from);


    void onException(AdRequest adRequest, Throwable ex, AdResult adResult);


    void onRequestError(AdRequest request, int errorCode, String errorMessage);


    void onLoaded(AdRequest adRequest, AdResult adResult);
}
