package com.tordavio.client.ui.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
