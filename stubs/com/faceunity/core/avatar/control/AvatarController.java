// Stand-in for FaceUnity core (not served): a controller the core factories construct.
package com.faceunity.core.avatar.control;

public class AvatarController {
}
