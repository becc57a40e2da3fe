/*
 * Declares an empty class TaskAdapter with no members or supertype.
 */
package com.melrono.fast.ui.fragment

class TaskAdapter
