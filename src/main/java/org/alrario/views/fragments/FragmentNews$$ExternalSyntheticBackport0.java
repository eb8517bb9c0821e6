package org.alrario.views.fragments;

// NOTE: This class is synthetically generated.
public final class FragmentNews$$ExternalSyntheticBackport0 {
}
