// Stand-in for the Toggle library's listener (com.github.angads25.toggle), which no repository here
// serves: told when a tap switches a ToggleableView.
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
