package com.project.fxgrow.RestAPI;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the result of API calls. requestCode and data let one implementation tell its requests
 * apart.
 */
public interface RetroAPICallback {


    /**
     * called when the api call returns a response
     */
    void onResponse(Call<?> call, Response<?> response, int requestCode, Object data);

    /**
     * called on failure call
     */
    void onFailure(Call<?> call, Throwable t, int requestCode, Object data);


    /**
     * called when no network is available
     */
    void onNoNetwork(int requestCode);

}
