/*
 * Abstract factory contract that pairs a type switch with creators for the teacher receive and
 * send factories.
 */
package com.cyvevo.api.factory.socket.impl;

import com.cyvevo.api.factory.socket.specific.ITeacherReceiveFactory;
import com.cyvevo.api.factory.socket.specific.ITeacherSendFactory;

public interface ISocketTypeFactory {
    void switchSocketTypeFactory(String type);
    ITeacherReceiveFactory createTeacherReceiveFactory();
    ITeacherSendFactory createTeacherSendFactory();


}
