package org.alrario.business.apiManager.responses;

import java.util.ArrayList;
import java.util.List;
import org.alrario.data.TypeDemande;

/**
 * Answer of demande/types; error tells a refusal, with its message where the API gives one.
 */
public class ResponseTypesDemande {

    private boolean error;
    /**
     * Gson fills this only from a key spelled typesDemande. Without it the list stays empty.
     */
    private List<TypeDemande> typesDemande = new ArrayList<>();

    public boolean isError() {
        return error;
    }

    public List<TypeDemande> getTypesDemande() {
        return typesDemande;
    }
}
