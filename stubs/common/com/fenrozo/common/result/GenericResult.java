package com.fenrozo.common.result;

import lombok.*;

/**
 * Stand-in for the maker's common library.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GenericResult<T> {

    private boolean success;

    private String code;

    private String message;

    private T data;

    public static <T> GenericResult<T> success(T data) {
        return new GenericResult<>(true, "0", null, data);
    }

    public static <T> GenericResult<T> fail(String code, String message) {
        return new GenericResult<>(false, code, message, null);
    }
}
