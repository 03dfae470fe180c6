/*
 * Wraps one required mobile number string, the only field it carries.
 */
package com.ralvanix.mallcloud.model.request

class AlterMobileSmsRequest(var mobile: String) {

}
