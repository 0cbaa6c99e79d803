package com.ixlevio.common.base;

/**
 * The envelope every server answer comes in: a result code, a message and the payload.
 * BaseResult is the server's own shape; LiveResult and LiveInfoResult wrap bare payloads.
 * (Java, so that data() is platform-typed: implementations may return T?, and flow callers
 * read it as T.)
 */
public interface IBaseResponse<T> {
    String code();

    String msg();

    T data();

    boolean isSuccess();
}
