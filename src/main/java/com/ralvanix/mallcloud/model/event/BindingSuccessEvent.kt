/*
 * Empty class with no members; an instance carries only its type.
 */
package com.ralvanix.mallcloud.model.event

class BindingSuccessEvent
