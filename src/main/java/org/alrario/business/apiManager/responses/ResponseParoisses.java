package org.alrario.business.apiManager.responses;

import java.util.ArrayList;
import java.util.List;
import org.alrario.data.Paroisse;

/**
 * Answer of the paroisses-* calls; error tells a refusal, with its message where the API gives one.
 */
public class ResponseParoisses {

    private boolean error;
    /**
     * Every paroisses-* answer fills this same list. A missing key leaves it empty, not null.
     */
    private List<Paroisse> paroisses = new ArrayList<>();

    public boolean isError() {
        return error;
    }

    public List<Paroisse> getParoisses() {
        return paroisses;
    }
}
