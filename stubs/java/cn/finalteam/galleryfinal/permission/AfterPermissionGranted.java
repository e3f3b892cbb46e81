/*
 * Stand-in for AfterPermissionGranted of GalleryFinal's EasyPermissions (cn.finalteam:galleryfinal),
 * which no registry serves: marks the method that EasyPermissions runs once every permission of that
 * request code is granted.
 */
package cn.finalteam.galleryfinal.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
