package org.alrario.business.apiManager.responses;

import java.util.ArrayList;
import java.util.List;
import org.alrario.data.Donation;

/**
 * Answer of dons/{id}; error tells a refusal, with its message where the API gives one.
 */
public class ResponseDonations {

    private boolean error;
    /**
     * Filled only from a key spelled dons. Without it the list stays empty, not null.
     */
    private List<Donation> dons = new ArrayList<>();

    public boolean isError() {
        return error;
    }

    public List<Donation> getDons() {
        return dons;
    }
}
