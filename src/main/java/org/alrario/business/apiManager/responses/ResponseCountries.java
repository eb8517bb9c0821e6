package org.alrario.business.apiManager.responses;

import java.util.ArrayList;
import java.util.List;
import org.alrario.data.Country;

/**
 * Answer of country/list; error tells a refusal, with its message where the API gives one.
 */
public class ResponseCountries {

    private boolean error;
    /**
     * Starts empty, so an answer without countries yields an empty list rather than null.
     */
    private List<Country> countries = new ArrayList<>();

    public boolean isError() {
        return error;
    }

    public List<Country> getCountries() {
        return countries;
    }
}
