package org.alrario.business.apiManager.responses;

import java.util.ArrayList;
import java.util.List;
import org.alrario.data.Actualite;

/**
 * Answer of news; error tells a refusal, with its message where the API gives one.
 */
public class ResponseActualites {

    private boolean error;
    /**
     * Gson keeps this empty list when the answer has no actualites key, so it is not null then.
     */
    private List<Actualite> actualites = new ArrayList<>();

    public boolean isError() {
        return error;
    }

    public List<Actualite> getActualites() {
        return actualites;
    }
}
