package org.alrario.business.apiManager.responses;

import java.util.ArrayList;
import java.util.List;
import org.alrario.data.Feature;

/**
 * Answer of features; error tells a refusal, with its message where the API gives one.
 */
public class ResponseFeatures {

    private boolean error;
    /**
     * Stays this empty list when the answer carries no features key. error is false if omitted.
     */
    private List<Feature> features = new ArrayList<>();

    public boolean isError() {
        return error;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
