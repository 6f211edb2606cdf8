/*
 * Stand-in for LitePal's org.litepal.annotation.Column (LitePal is not served by the package
 * registry). Only ignore() and unique() are kept: a field marked @Column(ignore = true) is not a table
 * column; one marked @Column(unique = true) holds each value once.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** true: the field is not stored. */
    boolean ignore() default false;

    /** true: no two rows hold the same value; a save that would repeat it stores nothing. */
    boolean unique() default false;
}
