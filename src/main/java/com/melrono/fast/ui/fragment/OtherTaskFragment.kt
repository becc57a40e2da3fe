/*
 * A fragment whose view the layout-id constructor inflates from fragment_other_task, with no other
 * code.
 */
package com.melrono.fast.ui.fragment

import androidx.fragment.app.Fragment
import com.melrono.fast.R

class OtherTaskFragment : Fragment(R.layout.fragment_other_task)
